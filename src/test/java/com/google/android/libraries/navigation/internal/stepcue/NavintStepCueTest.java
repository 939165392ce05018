package com.google.android.libraries.navigation.internal.stepcue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.libraries.navigation.internal.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.step.StepToken;
import java.util.Arrays;
import org.junit.Test;

public class NavintStepCueTest {

  @Test
  public void componentWithNoTokensAddedHoldsAnEmptyList() {
    assertTrue(StepCueComponent.builder().build().getTokens().isEmpty());
  }

  @Test
  public void setTokensCarryIntoTheBuilderAndLaterAdditionsShowInTheNextBuild() {
    StepToken first = new StepToken();
    StepToken second = new StepToken();
    StepToken third = new StepToken();
    StepCueComponentBuilderImpl builder = new StepCueComponentBuilderImpl();
    builder.setTokens(ImmutableList.<StepToken>builder().add(first).build());
    builder.addToken(second);
    assertEquals(Arrays.asList(first, second), builder.build().getTokens());
    builder.addToken(third);
    assertEquals(Arrays.asList(first, second, third), builder.build().getTokens());
  }

  @Test
  public void tokensCannotBeReplacedOnceTheBuilderIsInUseNorSetToNull() {
    StepCueComponentBuilderImpl builder = new StepCueComponentBuilderImpl();
    assertThrows(NullPointerException.class, () -> builder.setTokens(null));
    builder.addToken(new StepToken());
    assertThrows(IllegalStateException.class, () -> builder.setTokens(ImmutableList.empty()));
  }
}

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

  @Test
  public void cueListBuildNamesEveryUnsetStringAndKeepsComponentsInOrder() {
    StepCueListBuilderImpl missing = new StepCueListBuilderImpl();
    missing.setPrepositionStart("on ").setPrepositionDelimiter(", ");
    IllegalStateException error = assertThrows(IllegalStateException.class, missing::build);
    assertEquals("Missing required properties: prepositionEnd cueDelimiter", error.getMessage());

    StepCueComponent first = StepCueComponent.builder().build();
    StepCueComponent second = StepCueComponent.builder().addToken(new StepToken()).build();
    StepCueListBuilderImpl builder = new StepCueListBuilderImpl();
    builder.setStepCueComponents(ImmutableList.<StepCueComponent>builder().add(first).build());
    builder.addStepCueComponent(second)
        .setPrepositionStart("on ").setPrepositionEnd("").setPrepositionDelimiter(", ").setCueDelimiter(" then ");
    StepCueList list = builder.build();
    assertEquals(Arrays.asList(first, second), list.getStepCueComponents());
    assertEquals(" then ", list.getCueDelimiter());
    assertEquals(list, builder.build());
  }
}

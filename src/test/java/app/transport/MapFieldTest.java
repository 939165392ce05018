package app.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** A map field's wire size and the merge of a sealed map. */
public class MapFieldTest {

  @Test
  public void eachEntryTakesItsTagLengthKeyAndValue() {
    MessageMap map = new MessageMap();
    map.put("a", 1);

    // tag of field 3, length 5, key field 1 (tag, length, 'a'), value field 2 (tag, 1)
    assertEquals(7, MapUtil.computeEntrySize(3, map, new PairHolder(FieldType.STRING, FieldType.INT32, null)));
  }

  @Test
  public void aSealedMapIsCopiedBeforeAMergeWritesToIt() {
    MessageMap sealed = new MessageMap();
    sealed.put("a", 1);
    sealed.mutable = false;
    MessageMap other = new MessageMap();
    other.put("b", 2);

    MessageMap merged = MapUtil.mergeMaps(sealed, other);

    assertTrue(MapUtil.isImmutable(sealed));
    assertEquals(1, sealed.size());
    assertFalse(MapUtil.isImmutable(merged));
    assertEquals(2, merged.get("b"));
  }
}

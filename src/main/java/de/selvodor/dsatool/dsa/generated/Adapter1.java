/*
 * Maps XML attribute text to Integer and back for DiceRollType's factor and number attributes.
 */
package de.selvodor.dsatool.dsa.generated;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter1 extends XmlAdapter<String, Integer> {

  @Override
  public Integer unmarshal(String s) {
    return DatatypeConverter.parseInt(s);
  }

  @Override
  public String marshal(Integer i) {
    // A null Integer stays null, so no text is written.
    return i == null ? null : DatatypeConverter.printInt(i.intValue());
  }
}

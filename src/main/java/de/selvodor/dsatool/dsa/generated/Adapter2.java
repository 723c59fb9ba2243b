/*
 * Same text-to-Integer mapping, used for DayAndMonthType's day and DiceRollType's eyes, whose
 * default "6" it parses.
 */
package de.selvodor.dsatool.dsa.generated;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.annotation.adapters.XmlAdapter;

public class Adapter2 extends XmlAdapter<String, Integer> {

  @Override
  public Integer unmarshal(String s) {
    return DatatypeConverter.parseInt(s);
  }

  @Override
  public String marshal(Integer i) {
    return i == null ? null : DatatypeConverter.printInt(i.intValue());
  }
}

package de.selvodor.dsatool.dsa.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Contains a day of month and a month.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DayAndMonthType")
public class DayAndMonthType {

  /**
   * Holds the referenced object and is written as its ID. The target must carry an ID to marshal.
   */
  @XmlAttribute(name = "month", required = true)
  @XmlIDREF
  protected Object month;
  /**
   * Converted through Adapter2. A null day leaves the attribute out even though it is required.
   */
  @XmlAttribute(name = "day", required = true)
  @XmlJavaTypeAdapter(Adapter2.class)
  protected Integer day;

  /**
   * Gets the value of the month property.
   * 
   * @return possible object is {@link Object }
   * 
   */
  public Object getMonth() {
    return month;
  }

  /**
   * Sets the value of the month property.
   * 
   * @param value allowed object is {@link Object }
   * 
   */
  public void setMonth(Object value) {
    this.month = value;
  }

  /**
   * Gets the value of the day property.
   * 
   * @return possible object is {@link Integer }
   * 
   */
  public Integer getDay() {
    // May be null when unset, since the field is an Integer.
    return day;
  }

  /**
   * Sets the value of the day property.
   * 
   * @param value allowed object is {@link Integer }
   * 
   */
  public void setDay(Integer value) {
    this.day = value;
  }

}

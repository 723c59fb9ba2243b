package de.selvodor.dsatool.dsa.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * A DSA holiday: a first day in a month and a duration in days.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HolidayType")
public class HolidayType extends BusinessObjectType {

  /**
   * IDREF to the month; callers cast it to MonthType. An unknown ID reads as null.
   */
  @XmlAttribute(name = "month", required = true)
  @XmlIDREF
  protected Object month;
  // Day of the month the holiday starts on, counted from 1.
  @XmlAttribute(name = "firstDay", required = true)
  @XmlJavaTypeAdapter(Adapter2 .class)
  protected Integer firstDay;
  // Length in days, at least 1.
  @XmlAttribute(name = "duration", required = true)
  @XmlJavaTypeAdapter(Adapter2 .class)
  protected Integer duration;
  // Optional: null when absent.
  @XmlAttribute(name = "remark")
  @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
  @XmlSchemaType(name = "normalizedString")
  protected String remark;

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
   * Gets the value of the firstDay property.
   * 
   * @return possible object is {@link Integer }
   * 
   */
  public Integer getFirstDay() {
    return firstDay;
  }

  /**
   * Gets the value of the duration property.
   * 
   * @return possible object is {@link Integer }
   * 
   */
  public Integer getDuration() {
    return duration;
  }

  /**
   * Gets the value of the remark property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getRemark() {
    return remark;
  }

}

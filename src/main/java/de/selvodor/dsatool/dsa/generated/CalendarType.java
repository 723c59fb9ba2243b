package de.selvodor.dsatool.dsa.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * A DSA game calendar.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CalendarType")
public class CalendarType extends BusinessObjectType {

  /**
   * Optional, unlike the unit names and year attributes below.
   */
  @XmlAttribute(name = "abbr")
  @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
  @XmlSchemaType(name = "normalizedString")
  protected String abbr;
  /**
   * Both unit names are normalized when read: tabs and line breaks become spaces.
   */
  @XmlAttribute(name = "positiveUnitName", required = true)
  @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
  @XmlSchemaType(name = "normalizedString")
  protected String positiveUnitName;
  @XmlAttribute(name = "negativeUnitName", required = true)
  @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
  @XmlSchemaType(name = "normalizedString")
  protected String negativeUnitName;
  /**
   * Primitive, so an absent attribute reads as 0. That cannot be told apart from a real BF year 0.
   */
  @XmlAttribute(name = "yearZeroBFis", required = true)
  protected int yearZeroBFis;
  /**
   * Primitive, so an absent attribute reads as false.
   */
  @XmlAttribute(name = "hasYearZero", required = true)
  protected boolean hasYearZero;

  /**
   * Gets the value of the abbr property. A short abbreviation of the calendar name, e.g. "BF".
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getAbbr() {
    return abbr;
  }

  /**
   * Sets the value of the abbr property.
   * 
   * @param value allowed object is {@link String }
   * 
   */
  public void setAbbr(String value) {
    this.abbr = value;
  }

  /**
   * Gets the value of the positiveUnitName property, the unit name used for years after the
   * calendar's year zero.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getPositiveUnitName() {
    return positiveUnitName;
  }

  /**
   * Sets the value of the positiveUnitName property.
   * 
   * @param value allowed object is {@link String }
   * 
   */
  public void setPositiveUnitName(String value) {
    this.positiveUnitName = value;
  }

  /**
   * Gets the value of the negativeUnitName property, the unit name used for years before the
   * calendar's year zero.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getNegativeUnitName() {
    return negativeUnitName;
  }

  /**
   * Sets the value of the negativeUnitName property.
   * 
   * @param value allowed object is {@link String }
   * 
   */
  public void setNegativeUnitName(String value) {
    this.negativeUnitName = value;
  }

  /**
   * Gets the value of the yearZeroBFis property, the BF year that is year zero of this calendar.
   * 
   */
  public int getYearZeroBFis() {
    // Example: a value of 10 means BF year 10 is year zero of this calendar.
    return yearZeroBFis;
  }

  /**
   * Sets the value of the yearZeroBFis property.
   * 
   */
  public void setYearZeroBFis(int value) {
    // There is no range check; any int is stored.
    this.yearZeroBFis = value;
  }

  /**
   * Gets the value of the hasYearZero property.
   * 
   */
  public boolean isHasYearZero() {
    return hasYearZero;
  }

  /**
   * Sets the value of the hasYearZero property.
   * 
   */
  public void setHasYearZero(boolean value) {
    this.hasYearZero = value;
  }

}

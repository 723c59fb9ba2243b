package de.selvodor.dsatool.dsa.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Weekday definition.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DayOfWeekType")
public class DayOfWeekType extends BusinessObjectType {

  /**
   * All three attributes are required and normalized: tabs, carriage returns and line feeds become
   * spaces when read.
   */
  @XmlAttribute(name = "abbr", required = true)
  @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
  @XmlSchemaType(name = "normalizedString")
  protected String abbr;
  /**
   * nameInRealLife and abbrInRealLife are stored independently; nothing ties them to abbr.
   */
  @XmlAttribute(name = "nameInRealLife", required = true)
  @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
  @XmlSchemaType(name = "normalizedString")
  protected String nameInRealLife;
  @XmlAttribute(name = "abbrInRealLife", required = true)
  @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
  @XmlSchemaType(name = "normalizedString")
  protected String abbrInRealLife;

  /**
   * Gets the value of the abbr property.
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
    // Accepts null. required only shapes the schema, so a null value is simply left out of the
    // output.
    this.abbr = value;
  }

  /**
   * Gets the value of the nameInRealLife property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getNameInRealLife() {
    return nameInRealLife;
  }

  /**
   * Sets the value of the nameInRealLife property.
   * 
   * @param value allowed object is {@link String }
   * 
   */
  public void setNameInRealLife(String value) {
    this.nameInRealLife = value;
  }

  /**
   * Gets the value of the abbrInRealLife property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getAbbrInRealLife() {
    return abbrInRealLife;
  }

  /**
   * Sets the value of the abbrInRealLife property.
   * 
   * @param value allowed object is {@link String }
   * 
   */
  public void setAbbrInRealLife(String value) {
    this.abbrInRealLife = value;
  }

}

package de.selvodor.dsatool.dsa.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * A DSA deity.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeityType")
public class DeityType extends BusinessObjectType {

  /**
   * Optional: null when absent and left out of the output. Tabs and line breaks become spaces when
   * read.
   */
  @XmlAttribute(name = "abbr")
  @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
  @XmlSchemaType(name = "normalizedString")
  protected String abbr;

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
    this.abbr = value;
  }

}

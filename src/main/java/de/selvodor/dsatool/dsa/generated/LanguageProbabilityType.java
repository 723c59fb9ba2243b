package de.selvodor.dsatool.dsa.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlType;

/**
 * Maps a language to a probability.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LanguageProbabilityType")
public class LanguageProbabilityType {

  /**
   * Stores the referenced language object and writes it back as its ID. The target must carry an
   * ID.
   */
  @XmlAttribute(name = "language", required = true)
  @XmlIDREF
  protected Object language;
  /**
   * Primitive float, so an absent attribute reads as 0. There is no range check, so values outside
   * 0..1 are stored as given.
   */
  @XmlAttribute(name = "probability", required = true)
  protected float probability;

  /**
   * Gets the value of the language property.
   * 
   * @return possible object is {@link Object }
   * 
   */
  public Object getLanguage() {
    return language;
  }

  /**
   * Sets the value of the language property.
   * 
   * @param value allowed object is {@link Object }
   * 
   */
  public void setLanguage(Object value) {
    this.language = value;
  }

  /**
   * Gets the value of the probability property.
   * 
   */
  public float getProbability() {
    return probability;
  }

  /**
   * Sets the value of the probability property.
   * 
   */
  public void setProbability(float value) {
    this.probability = value;
  }

}

package de.selvodor.dsatool.dsa.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Describes a diceroll with the possibility of a preceeding factor.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DiceRollType")
@XmlSeeAlso( {NumberOfShopsDiceRollType.class})
public class DiceRollType {

  // factor and number use Adapter1 and eyes uses Adapter2. A null value leaves the attribute out.
  @XmlAttribute(name = "factor")
  @XmlJavaTypeAdapter(Adapter1.class)
  protected Integer factor;
  @XmlAttribute(name = "number")
  @XmlJavaTypeAdapter(Adapter1.class)
  protected Integer number;
  @XmlAttribute(name = "eyes")
  @XmlJavaTypeAdapter(Adapter2.class)
  protected Integer eyes;
  // No adapter: offset uses the default integer conversion and defaults to 0.
  @XmlAttribute(name = "offset")
  protected Integer offset;

  /**
   * Gets the value of the factor property.
   * 
   */
  public int getFactor() {
    if (factor == null) {
      // An absent factor defaults to 1. The default is parsed through the adapter on each call,
      // not stored.
      return new Adapter1().unmarshal("1").intValue();
    } else {
      return factor;
    }
  }

  /**
   * Sets the value of the factor property.
   * 
   */
  public void setFactor(Integer value) {
    // Null resets the getter to its default.
    this.factor = value;
  }

  /**
   * Gets the value of the number property. The number of dice rolled.
   * 
   */
  public int getNumber() {
    if (number == null) {
      return new Adapter1().unmarshal("1").intValue();
    } else {
      return number;
    }
  }

  /**
   * Sets the value of the number property.
   * 
   */
  public void setNumber(Integer value) {
    this.number = value;
  }

  /**
   * Gets the value of the eyes property. The number of eyes on each dice.
   * 
   */
  public int getEyes() {
    if (eyes == null) {
      // Absent eyes default to 6. With no attributes set, this is one six-sided die, factor 1,
      // offset 0.
      return new Adapter2().unmarshal("6").intValue();
    } else {
      return eyes;
    }
  }

  /**
   * Sets the value of the eyes property.
   * 
   */
  public void setEyes(Integer value) {
    this.eyes = value;
  }

  /**
   * Gets the value of the offset property.
   * 
   */
  public int getOffset() {
    if (offset == null) {
      return 0;
    } else {
      return offset;
    }
  }

  /**
   * Sets the value of the offset property.
   * 
   */
  public void setOffset(Integer value) {
    this.offset = value;
  }

}

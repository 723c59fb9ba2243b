package de.selvodor.dsatool.dsa.generated;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlList;
import javax.xml.bind.annotation.XmlType;

/**
 * A location on a map.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CoordinateType", propOrder = {"coordinate"})
public class CoordinateType {

  // Marshalled as one Coordinate element whose values are separated by whitespace. A value that
  // contains whitespace splits into several values when read back.
  @XmlList
  @XmlElement(name = "Coordinate", required = true)
  protected List<String> coordinate = new Vector<>();
  @XmlAttribute(name = "isAbsolute")
  protected Boolean isAbsolute;

  /**
   * Gets the value of the coordinate property. The coordinate is either relative to something, or
   * absolute.
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any
   * modification you make to the returned list will be present inside the JAXB object. This is why
   * there is not a <CODE>set</CODE> method for the coordinate property.
   * </p>
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getCoordinate().add(newItem);
   * </pre>
   * </p>
   * <p>
   * Objects of the following type(s) are allowed in the list {@link String }
   * </p>
   * 
   *
   */
  public List<String> getCoordinate() {
    // Never returns null.
    if (coordinate == null) {
      coordinate = new Vector<>();
    }
    return this.coordinate;
  }

  /**
   * Gets the value of the isAbsolute property. If true, then this is a absolute coordinate,
   * otherwise it is relative to something; defaults to false.
   * 
   */
  public boolean isIsAbsolute() {
    // An absent attribute means relative, so null reads as false.
    if (isAbsolute == null) {
      return false;
    } else {
      return isAbsolute;
    }
  }

  /**
   * Sets the value of the isAbsolute property.
   * 
   */
  public void setIsAbsolute(Boolean value) {
    // Passing null restores the default and drops the attribute from the output.
    this.isAbsolute = value;
  }

}

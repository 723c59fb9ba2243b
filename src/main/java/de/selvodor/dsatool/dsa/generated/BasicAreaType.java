package de.selvodor.dsatool.dsa.generated;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * An area described by points, a shape and an optional radius.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BasicAreaType", propOrder = {"point"})
public class BasicAreaType {

  // Each point is wrapped in a JAXBElement so its element name travels with its list of floats.
  @XmlElementRef(name = "Point", type = JAXBElement.class)
  protected List<JAXBElement<List<Float>>> point = new Vector<>();
  // Required in the schema, but unmarshalling without schema validation can still leave it null.
  @XmlAttribute(name = "shape", required = true)
  protected Shape shape;
  // Optional: null when the attribute is absent, and setting null leaves it out of the output.
  @XmlAttribute(name = "radius")
  protected Float radius;

  /**
   * Gets the value of the point property.
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any
   * modification you make to the returned list will be present inside the JAXB object. This is why
   * there is not a <CODE>set</CODE> method for the point property.
   * </p>
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getPoint().add(newItem);
   * </pre>
   * </p>
   * <p>
   * Objects of the following type(s) are allowed in the list {@link JAXBElement }{@code <}
   * {@link List }{@code <}{@link Float }{@code >>}
   * </p>
   * 
   *
   */
  public List<JAXBElement<List<Float>>> getPoint() {
    // Keeps the getter from returning null, so callers can always add to the result.
    if (point == null) {
      point = new Vector<>();
    }
    return this.point;
  }

  /**
   * Gets the value of the shape property.
   * 
   * @return possible object is {@link Shape }
   * 
   */
  public Shape getShape() {
    return shape;
  }

  /**
   * Sets the value of the shape property.
   * 
   * @param value allowed object is {@link Shape }
   * 
   */
  public void setShape(Shape value) {
    this.shape = value;
  }

  /**
   * Gets the value of the radius property.
   * 
   * @return possible object is {@link Float }
   * 
   */
  public Float getRadius() {
    return radius;
  }

  /**
   * Sets the value of the radius property.
   * 
   * @param value allowed object is {@link Float }
   * 
   */
  public void setRadius(Float value) {
    this.radius = value;
  }

}

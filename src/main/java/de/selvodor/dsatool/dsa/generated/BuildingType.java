package de.selvodor.dsatool.dsa.generated;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Base type for buildings such as shops and temples.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BuildingType", propOrder = {"inhabitant"})
@XmlSeeAlso( {ShopType.class, TempleType.class})
public class BuildingType {

  // Inhabitants are held as JAXBElement wrappers, so each keeps its element name alongside an
  // untyped value.
  @XmlElementRef(name = "inhabitant", type = JAXBElement.class)
  protected List<JAXBElement<Object>> inhabitant = new Vector<>();
  // Written out as the ID of the referenced object and resolved back to that object on
  // unmarshalling. The target must carry an ID to be marshalled.
  @XmlAttribute(name = "chief")
  @XmlIDREF
  protected Object chief;
  // When the comment is read, tabs, carriage returns and line feeds in it become spaces.
  @XmlAttribute(name = "comment")
  @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
  @XmlSchemaType(name = "normalizedString")
  protected String comment;

  /**
   * Gets the value of the inhabitant property.
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore any
   * modification you make to the returned list will be present inside the JAXB object. This is why
   * there is not a <CODE>set</CODE> method for the inhabitant property.
   * </p>
   * <p>
   * For example, to add a new item, do as follows:
   * 
   * <pre>
   * getInhabitant().add(newItem);
   * </pre>
   * </p>
   * <p>
   * Objects of the following type(s) are allowed in the list {@link JAXBElement }{@code <}
   * {@link Object }{@code >}
   * </p>
   * 
   *
   */
  public List<JAXBElement<Object>> getInhabitant() {
    // Never returns null, even if the field was set to null.
    if (inhabitant == null) {
      inhabitant = new Vector<>();
    }
    return this.inhabitant;
  }

  /**
   * Gets the value of the chief property.
   * 
   * @return possible object is {@link Object }
   * 
   */
  public Object getChief() {
    return chief;
  }

  /**
   * Sets the value of the chief property.
   * 
   * @param value allowed object is {@link Object }
   * 
   */
  public void setChief(Object value) {
    // Accepts any object, but only one with an ID can be written back as the reference.
    this.chief = value;
  }

  /**
   * Gets the value of the comment property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getComment() {
    return comment;
  }

  /**
   * Sets the value of the comment property.
   * 
   * @param value allowed object is {@link String }
   * 
   */
  public void setComment(String value) {
    this.comment = value;
  }

}

package de.selvodor.dsatool.dsa.generated;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for PersonNamePatternType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="PersonNamePatternType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}NamePart" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *       &lt;attribute name="sex" use="required" type="{http://www.w3.org/2001/XMLSchema}IDREF" />
 *       &lt;attribute name="language" use="required" type="{http://www.w3.org/2001/XMLSchema}IDREF" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PersonNamePatternType", propOrder = { "namePart" })
public class PersonNamePatternType {

    // Entries are JAXBElement wrappers because the scoped NamePart declaration in ObjectFactory
    // maps each one to an IDREF. Create them with createPersonNamePatternTypeNamePart; getValue()
    // then yields the referenced object. List order is the order written.
    @XmlElementRef(name = "NamePart", type = JAXBElement.class)
    protected List<JAXBElement<Object>> namePart = new Vector<JAXBElement<Object>>();
    // sex and language are IDREFs resolved to the objects holding the matching XmlID. They are
    // stored as Object, so callers cast, and they stay null if missing in an unvalidated document.
    @XmlAttribute(name = "sex", required = true)
    @XmlIDREF
    protected Object sex;
    @XmlAttribute(name = "language", required = true)
    @XmlIDREF
    protected Object language;

    /**
     * Gets the value of the namePart property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the namePart property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getNamePart().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Object }
     * 
     * 
     */
    public List<JAXBElement<Object>> getNamePart() {
        // Recreates the list if the field was set to null.
        if (namePart == null)
            namePart = new Vector<JAXBElement<Object>>();
        return namePart;
    }

    /**
     * Gets the value of the sex property.
     * 
     * @return possible object is {@link Object }
     * 
     */
    public Object getSex() {
        return sex;
    }

    /**
     * Sets the value of the sex property.
     * 
     * @param value
     *            allowed object is {@link Object }
     * 
     */
    public void setSex(final Object value) {
        sex = value;
    }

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
     * @param value
     *            allowed object is {@link Object }
     * 
     */
    public void setLanguage(final Object value) {
        language = value;
    }

}

package de.selvodor.dsatool.dsa.generated;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for PersonNameType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="PersonNameType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}NamePart" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{}Name" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PersonNameType", propOrder = { "namePart", "name" })
public class PersonNameType {

    // These NamePart entries hold full PersonNamePartType objects, whereas NamePart inside a
    // PersonNamePatternType is only an IDREF. propOrder writes all of them before any Name.
    @XmlElement(name = "NamePart")
    protected List<PersonNamePartType> namePart = new Vector<PersonNamePartType>();
    // Zero or more patterns, so an empty list is valid under the schema.
    @XmlElement(name = "Name")
    protected List<PersonNamePatternType> name = new Vector<PersonNamePatternType>();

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
     * Objects of the following type(s) are allowed in the list
     * {@link PersonNamePartType }
     * 
     * 
     */
    public List<PersonNamePartType> getNamePart() {
        // Both getters recreate their list if the field was set to null, so callers never get
        // null.
        if (namePart == null)
            namePart = new Vector<PersonNamePartType>();
        return namePart;
    }

    /**
     * Gets the value of the name property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the name property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getName().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PersonNamePatternType }
     * 
     * 
     */
    public List<PersonNamePatternType> getName() {
        if (name == null)
            name = new Vector<PersonNamePatternType>();
        return name;
    }

}

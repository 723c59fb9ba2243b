package de.selvodor.dsatool.dsa.generated;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TempleType")
public class TempleType
    extends BuildingType
{

    /**
     * IDREFS means the attribute is a space-separated list of IDs, each resolved to the referenced
     * object. The list is created here and has no setter.
     */
    @XmlAttribute(name = "deities", required = true)
    @XmlIDREF
    @XmlSchemaType(name = "IDREFS")
    protected List<Object> deities = new Vector<Object>();

    /**
     * Gets the value of the deities property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the deities
     * property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getDeities().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Object }
     * 
     * 
     */
    public List<Object> getDeities() {
        // This guard means callers always get a list, never null. Adding to the returned list
        // changes this object directly.
        if (deities == null) {
            deities = new Vector<Object>();
        }
        return this.deities;
    }

}

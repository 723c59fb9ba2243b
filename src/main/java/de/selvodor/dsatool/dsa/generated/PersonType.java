package de.selvodor.dsatool.dsa.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for PersonType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="PersonType">
 *   &lt;complexContent>
 *     &lt;extension base="{}BusinessObjectType">
 *       &lt;attribute name="sex" use="required" type="{http://www.w3.org/2001/XMLSchema}IDREF" />
 *       &lt;attribute name="language" use="required" type="{http://www.w3.org/2001/XMLSchema}IDREF" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PersonType")
public class PersonType extends BusinessObjectType {

    /**
     * Both attributes are IDREFs resolved to the objects holding the matching XmlID, and they are
     * typed Object, so callers cast. The schema requires them, but the getters return null if a
     * document omits them and is not validated.
     */
    @XmlAttribute(name = "sex", required = true)
    @XmlIDREF
    protected Object sex;
    @XmlAttribute(name = "language", required = true)
    @XmlIDREF
    protected Object language;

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

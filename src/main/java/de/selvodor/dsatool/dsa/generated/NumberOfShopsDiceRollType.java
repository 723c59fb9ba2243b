package de.selvodor.dsatool.dsa.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for NumberOfShopsDiceRollType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="NumberOfShopsDiceRollType">
 *   &lt;complexContent>
 *     &lt;extension base="{}DiceRollType">
 *       &lt;attribute name="shopCategory" use="required" type="{http://www.w3.org/2001/XMLSchema}IDREF" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NumberOfShopsDiceRollType")
public class NumberOfShopsDiceRollType extends DiceRollType {

    /**
     * IDREF to a shop category object by its XmlID, stored as Object, so callers cast. It is
     * required in the schema, yet stays null if the attribute is missing and no validation runs.
     */
    @XmlAttribute(name = "shopCategory", required = true)
    @XmlIDREF
    protected Object shopCategory;

    /**
     * Gets the value of the shopCategory property.
     * 
     * @return possible object is {@link Object }
     * 
     */
    public Object getShopCategory() {
        return shopCategory;
    }

    /**
     * Sets the value of the shopCategory property.
     * 
     * @param value
     *            allowed object is {@link Object }
     * 
     */
    public void setShopCategory(final Object value) {
        shopCategory = value;
    }

}

package de.selvodor.dsatool.dsa.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * This type has no base class. It only pairs one terrain reference with a probability.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TerrainProbabilityType")
public class TerrainProbabilityType {

    /**
     * Resolved from an XML ID to the referenced object and held untyped, so callers must cast.
     */
    @XmlAttribute(name = "terrain", required = true)
    @XmlIDREF
    protected Object terrain;
    /**
     * The value is converted by Adapter1. Because it is a boxed Integer, it stays null until it is
     * set or read.
     */
    @XmlAttribute(name = "probability", required = true)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected Integer probability;

    /**
     * Gets the value of the terrain property.
     * 
     */
    public Object getTerrain() {
        return terrain;
    }

    /**
     * Sets the value of the terrain property.
     * 
     */
    public void setTerrain(Object value) {
        this.terrain = value;
    }

    /**
     * Gets the value of the probability property.
     * 
     */
    public Integer getProbability() {
        return probability;
    }

    /**
     * Sets the value of the probability property.
     * 
     */
    public void setProbability(Integer value) {
        this.probability = value;
    }

}

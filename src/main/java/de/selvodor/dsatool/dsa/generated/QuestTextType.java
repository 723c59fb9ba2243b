package de.selvodor.dsatool.dsa.generated;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder writes every QuestTextPart before the single QuestTextPattern.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QuestTextType", propOrder = {
	"questTextPart",
	"questTextPattern"
})
public class QuestTextType
{

	@XmlElement(name = "QuestTextPart", required = true)
	protected List<QuestTextPartType> questTextPart = new Vector<>();
	// Null until read or set. required is not enforced on unmarshal without schema validation.
	@XmlElement(name = "QuestTextPattern", required = true)
	protected QuestTextPatternType questTextPattern;

	/**
	 * Gets the value of the questTextPart property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the questTextPart property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getQuestTextPart().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link QuestTextPartType }
	 *
	 *
	 */
	public List<QuestTextPartType> getQuestTextPart()
	{
		// Never returns null; adding to the returned list changes what gets marshalled.
		if (questTextPart == null)
			questTextPart = new Vector<>();
		return this.questTextPart;
	}

	/**
	 * Gets the value of the questTextPattern property.
	 *
	 * @return
	 *     possible object is
	 *     {@link QuestTextPatternType }
	 *
	 */
	public QuestTextPatternType getQuestTextPattern()
	{
		return questTextPattern;
	}

	/**
	 * Sets the value of the questTextPattern property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link QuestTextPatternType }
	 *
	 */
	public void setQuestTextPattern(QuestTextPatternType value)
	{
		this.questTextPattern = value;
	}

}

package de.selvodor.dsatool.dsa.generated;

import java.util.List;
import java.util.Vector;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * propOrder writes all Gender elements first, then Combination, Subject and Adjective, whatever
 * order items were added in.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PubNameType", propOrder = {
	"gender",
	"combination",
	"subject",
	"adjective"
})
public class PubNameType
{

	// Required only in the schema; with no validation an empty list is accepted and marshals to no
	// Gender elements.
	@XmlElement(name = "Gender", required = true)
	protected List<PubNameGenderType> gender = new Vector<>();
	@XmlElement(name = "Combination", required = true)
	protected List<PubNameCombinationType> combination = new Vector<>();
	@XmlElement(name = "Subject", required = true)
	protected List<PubNameSubjectType> subject = new Vector<>();
	// Optional, so this list may stay empty. Each entry is normalized on read, with tabs and line
	// breaks becoming spaces.
	@XmlElement(name = "Adjective")
	@XmlJavaTypeAdapter(NormalizedStringAdapter.class)
	@XmlSchemaType(name = "normalizedString")
	protected List<String> adjective = new Vector<>();

	/**
	 * Gets the value of the gender property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the gender property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getGender().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link PubNameGenderType }
	 *
	 *
	 */
	public List<PubNameGenderType> getGender()
	{
		// Never returns null; adding to the returned list changes what gets marshalled.
		if (gender == null)
			gender = new Vector<>();
		return this.gender;
	}

	/**
	 * Gets the value of the combination property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the combination property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getCombination().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link PubNameCombinationType }
	 *
	 *
	 */
	public List<PubNameCombinationType> getCombination()
	{
		if (combination == null)
			combination = new Vector<>();
		return this.combination;
	}

	/**
	 * Gets the value of the subject property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the subject property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getSubject().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link PubNameSubjectType }
	 *
	 *
	 */
	public List<PubNameSubjectType> getSubject()
	{
		if (subject == null)
			subject = new Vector<>();
		return this.subject;
	}

	/**
	 * Gets the value of the adjective property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the adjective property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getAdjective().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link String }
	 *
	 *
	 */
	public List<String> getAdjective()
	{
		if (adjective == null)
			adjective = new Vector<>();
		return this.adjective;
	}

}

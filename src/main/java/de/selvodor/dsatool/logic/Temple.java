/*
 * Copies temple records and renders them as text. createTemple builds a new TempleType carrying
 * over the chief, comment, deity entries and inhabitant entries. getContentText writes a
 * tab-indented deities line, with the comment in parentheses, followed by a chief line when a
 * chief is set.
 */
package de.selvodor.dsatool.logic;

import de.selvodor.dsatool.dsa.generated.DeityType;
import de.selvodor.dsatool.dsa.generated.PersonType;
import de.selvodor.dsatool.dsa.generated.TempleType;
import de.selvodor.tools.TextFormatter;

import java.util.List;

public abstract class Temple
{
	public static TempleType createTemple(TempleType aTemple)
	{
		DSA theDSA = DSA.instance();
		TempleType result = theDSA.createTempleType();
		result.setChief(aTemple.getChief());
		result.setComment(aTemple.getComment());
		result.getDeities().addAll(aTemple.getDeities());
		result.getInhabitant().addAll(aTemple.getInhabitant());
		return result;
	}
	
	/**
	 * Every temple shares the same localized abbot title, so unlike Shop.getChiefTitle this method
	 * takes no argument.
	 */
	public static String getChiefTitle()
	{
		return DSAEnv.instance().messages().getText("Temple.Abbot");
	}
	
	/**
	 * Joins each deity's DSA description with ", " and leaves no trailing separator. A temple
	 * without deities gives an empty string.
	 */
	public static String getDeityListString(TempleType aTemple, TextFormatter aFormatter)
	{
		StringBuffer result = new StringBuffer();
		DSA theDSA = DSA.instance();
        boolean isFirst = true;
		for (DeityType aDeity : (List<DeityType>) (List) aTemple.getDeities())
        {
			if (isFirst)
			{
				isFirst = false;
			}
			else
			{
				result.append(", ");
			}
            result.append(theDSA.getContentText(aDeity, aFormatter));
        }
		return result.toString(); 
	}
	
	public static String getContentText(TempleType aTemple, TextFormatter aFormatter)
	{
		StringBuffer result = new StringBuffer();
		// Deities
		result.append("\t");
		result.append(DSAEnv.instance().messages().getText("DSA.Deities"));
		result.append(": ");
		result.append(getDeityListString(aTemple, aFormatter));
		// The comment is appended to the end of the deities line, not written on a line of its
		// own.
		if (null != aTemple.getComment())
		{
			result.append(" (");
			result.append(aTemple.getComment());
			result.append(")");
		}
		// Chief
		if (null != aTemple.getChief())
		{
			result.append("\n");
			result.append("\t");
			result.append(TextFormatter.format(getChiefTitle(), 9, 0, '.'));
			result.append(": ");
			PersonType thePerson = (PersonType) aTemple.getChief();
			DSA theDSA = DSA.instance();
			result.append(theDSA.getContentText(thePerson, aFormatter));
		}			
		return result.toString();
	}
}

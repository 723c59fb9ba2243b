/*
 * Builds a random pub name from the master data: a random subject, in nine of ten cases a random
 * adjective, and a random combination whose gender equals the subject's, which supplies the
 * leading article and the adjective ending. The pieces are joined as article, adjective plus
 * ending plus a space, then subject, and the first letter is upper-cased; e.g. "zum " + "rot" +
 * "en" + " " + "Ochsen" gives "Zum roten Ochsen". Without pub name data the result is the empty
 * string.
 */
package de.selvodor.dsatool.logic;

import de.selvodor.dsatool.dsa.generated.PubNameCombinationType;
import de.selvodor.dsatool.dsa.generated.PubNameSubjectType;
import de.selvodor.dsatool.dsa.generated.PubNameType;
import de.selvodor.tools.MathUtil;

import java.util.LinkedList;
import java.util.List;

/**
 * Erzeugt einen Wirtshausnamen.
 */
public abstract class PubNameGenerator
{

	/**
	 * Marks that no adjective was chosen; the append step compares against it with equals.
	 */
	private static final String NULLSTRING = "";

	public static String generatePubName()
	{
		StringBuffer newName = new StringBuffer();
		PubNameType pubName = DSA.instance().getPubName();
		if (null != pubName)
		{
			// 1. Ein Nomen auswählen
			List<PubNameSubjectType> subjects = pubName.getSubject();
			PubNameSubjectType subject = subjects.get(MathUtil.random(subjects.size()));

			// 2. Ein Adjektiv
			// in 9 von 10 Fällen
			String adjective = NULLSTRING;
			List<?> adjectives = pubName.getAdjective();
			// The draw from 10 skips the adjective only when it yields 0, and an empty adjective
			// list always skips it.
			if (!adjectives.isEmpty() && 0 < MathUtil.random(10))
			{
				adjective =
					DSA.toStringValue(adjectives.get(MathUtil.random(adjectives.size())));
			}

			// 3. Die Kombination
			List<PubNameCombinationType> combinations = pubName.getCombination();
			// Only combinations with the subject's gender are kept, so article and ending agree
			// with the noun.
			List<PubNameCombinationType> fittingCombinations =
				new LinkedList<PubNameCombinationType>();
			for (PubNameCombinationType current : combinations)
			{
				// Geschlecht muß passen
				if (current.getGender().equals(subject.getGender()))
				{
					fittingCombinations.add(current);
				}
			}
			PubNameCombinationType combination =
				fittingCombinations.get(MathUtil.random(fittingCombinations.size()));

			// Vorspann
			String pre = combination.getPreArticle();
			if (null != pre)
				newName.append(pre);

			// Adjektiv
			if (!NULLSTRING.equals(adjective))
			{
				newName.append(adjective);
				newName.append(combination.getAdjectiveEnding());
				newName.append(' ');
			}

			// Subject
			newName.append(subject.getName());

			// Erster groß
			if (1 <= newName.length())
				newName.setCharAt(0, Character.toUpperCase(newName.charAt(0)));
		}
		return newName.toString();
	}
}

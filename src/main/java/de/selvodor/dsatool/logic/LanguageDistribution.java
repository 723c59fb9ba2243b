package de.selvodor.dsatool.logic;

import de.selvodor.dsatool.dsa.generated.LanguageDistributionType;
import de.selvodor.dsatool.dsa.generated.LanguageProbabilityType;
import de.selvodor.dsatool.dsa.generated.LanguageType;
import de.selvodor.tools.Assert;
import de.selvodor.tools.MathUtil;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/** LanguageDistribution is a list of probabilities, thus its invariant demands that
 * all percentages together are at most 100.
 * Additionally, each language may only appear once.
 */
public abstract class LanguageDistribution {

	/** Checks that each language appears at most once and that each percentage
	 * as well as their sum lies between 0 and 100.
	 * @throws AssertionFailedException if the distribution is broken.
	 */
	protected static void checkLanguageProbability (final DSA dsa, final List<LanguageProbabilityType> languageProbability) {
		Iterator i = languageProbability.iterator();
		// This array is indexed by IDnum, so every IDnum must lie in 0 to size-1 of the loaded
		// language list; with 5 languages that is 0 to 4. Any other value throws
		// ArrayIndexOutOfBoundsException.
		boolean [] languageDone = new boolean [dsa.getLanguage().size()];

		while (i.hasNext()) {
			final LanguageType language = (LanguageType) ((LanguageProbabilityType) i.next()).getLanguage();
			final int id = language.getIDnum().intValue();
			Assert.assertFalse(languageDone[id]);  // Throw if a language appears more than once in this list.
			languageDone[id] = true;
		}

		// Each value must lie in 0 to 100, and so must the total. For example, 60 and 50 pass
		// individually but fail on the sum of 110.
		double sum = 0;
		i = languageProbability.iterator();
		while (i.hasNext()) {
			final double probability = ((LanguageProbabilityType) i.next()).getProbability();
			Assert.assertTrue (0.0 <= probability);
			Assert.assertTrue (100.0 >= probability);
			sum += probability;
		}
		Assert.assertTrue (0.0 <= sum);
		Assert.assertTrue (100.0 >= sum);
	}

	/** By taking a LanguageDistributionType instead of a PersonType
	 * we may also check derived types like DescriptionType.
	 * @param lpt If null, then don't check anything.
	 * @throws AssertionFailedException if the distribution is broken.
	 */
	public static void checkLanguageProbability (final DSA dsa, final LanguageDistributionType lpt) {
		if (null != lpt)
			checkLanguageProbability(dsa, lpt.getLanguageProbability());
	}

	/**
	 * @return 0, if none at all found.
	 */
	public static float getLanguagePercentage (LanguageDistributionType ldt, String languageID) {
		final List<LanguageProbabilityType> languageProbabilities = ldt.getLanguageProbability();
		final Iterator i = languageProbabilities.iterator();
		while (i.hasNext()) {
			final LanguageProbabilityType langProb = (LanguageProbabilityType) i.next();
			// The first entry whose language ID matches wins. A language listed with 0 and one
			// that is absent both return 0.
			if (((LanguageType) langProb.getLanguage()).getID().equals(languageID))
				return langProb.getProbability();
		}

		return 0.0f;
	}

	/**
	 * @pre newValue shall be at least 0.0f and at most 100.0f .
	 */
	public static void setLanguagePercentage (LanguageDistributionType ldt, String languageID, float newValue) {
		Assert.assertTrue (newValue >= 0.0f);
		Assert.assertTrue (newValue <= 100.0f);

		LanguageProbabilityType langProb = null;
		Iterator i = ldt.getLanguageProbability().iterator();
		while (i.hasNext()) {
			langProb = (LanguageProbabilityType) i.next();
			if (((LanguageType) langProb.getLanguage()).getID().equals(languageID))
				break;
			// langProb is reset to null after each miss, so after the loop it is non-null only if
			// a matching entry was found.
			langProb = null;
		}

		DSA dsa = DSA.instance();
		if (null == langProb) {
			langProb = dsa.createLanguageProbabilityType();
			langProb.setLanguage(Language.findByID (languageID));
			ldt.getLanguageProbability().add(langProb);
		}
		langProb.setProbability(newValue);

		// The check runs after the value is stored, so a failed assertion leaves the changed
		// probability in place.
		checkLanguageProbability(dsa, ldt.getLanguageProbability());
	}

	/**
	 * @param newValue Must be at least 0.0f .
	 */
	public static void setLanguagePercentage (LanguageDistributionType ldt, int languageID, float newValue) {
		final List<LanguageType> languages = DSA.instance().getLanguage();
		
		Iterator i = languages.iterator();
		LanguageType languageType = null;
		while (i.hasNext() && null == languageType) {
			final LanguageType lt = (LanguageType) i.next();
			if (lt.getIDnum().intValue() == languageID)
				languageType = lt;
		}
		
		// An IDnum with no matching language leaves languageType null, and this call then throws
		// NullPointerException.
		setLanguagePercentage(ldt, languageType.getID (), newValue);
	}

	/**
	 * Builds new entry objects, so changing probabilities on the clone does not touch the
	 * original's entries.
	 */
	public static LanguageDistributionType clone (final LanguageDistributionType original) {
		final DSA dsa = DSA.instance();
		final LanguageDistributionType result = dsa.createLanguageDistributionType();

		final List<LanguageProbabilityType> languages = result.getLanguageProbability();
		Iterator i = original.getLanguageProbability().iterator();
		while (i.hasNext()) {
			final LanguageProbabilityType originalProbability = (LanguageProbabilityType) i.next();
			final LanguageProbabilityType lpt = dsa.createLanguageProbabilityType();
			lpt.setLanguage (originalProbability.getLanguage());
			lpt.setProbability (originalProbability.getProbability());
			languages.add(lpt);
		}

		return result;
	}
	
	public static int chooseLanguageID (final LanguageDistributionType languageDistribution) {
		final List<LanguageProbabilityType> languages = languageDistribution.getLanguageProbability();

		final int size = languages.size();
		// These are parallel arrays in list order. The index returned by randomDistributed is
		// mapped back to the IDnum at the same position.
		final int [] languageIDs = new int [size];
		final double [] languagesPercent = new double [size];
		int i = 0;
		final Iterator it = languages.iterator();
		while (it.hasNext()) {
			final LanguageProbabilityType languageProbability = (LanguageProbabilityType) it.next();
			final int currentLanguageID = ((LanguageType) languageProbability.getLanguage()).getIDnum().intValue();
			languageIDs[i] = currentLanguageID;
			languagesPercent[i] = languageProbability.getProbability();
			++i;
		}

		final int chosenIndex = MathUtil.randomDistributed(languagesPercent);
		final int result = languageIDs[chosenIndex];
		return result;
	}

	public static LanguageType chooseLanguage (final LanguageDistributionType languageDistribution) {
		final int choosenLanguageID = chooseLanguageID (languageDistribution);
		final LanguageType languageType = Language.findByIDnum(choosenLanguageID);
		return languageType;
	}

	/** Creates a language distribution by splitting 100 percent evenly across all languages. */
	public static LanguageDistributionType createDefaultLanguageDistribution () {
		final DSA dsa = DSA.instance();

		final LanguageDistributionType result = dsa.createLanguageDistributionType();

		final List<LanguageType> languages = dsa.getLanguage();
		// This is float division: 3 languages give 33.333334 each. With no languages the result is
		// Infinity, but the loop then adds nothing.
		float percentage = 100 / (float) languages.size();

		final Iterator i = languages.iterator();
		while (i.hasNext()) {
			final LanguageType languageType = (LanguageType) i.next();

			final LanguageProbabilityType lpt = dsa.createLanguageProbabilityType();
			lpt.setLanguage(languageType);
			lpt.setProbability(percentage);

			result.getLanguageProbability().add(lpt);
		}

		return result;
	}

	/** Creates a language distribution where all people are single tongue, that is unilingual.
	 * @pre Must own a valid languageID.
	 */
	public static LanguageDistributionType createSingleTongueLanguageDistribution (final int ofThisLanguageID) {
		final DSA dsa = DSA.instance();

		final LanguageDistributionType result = dsa.createLanguageDistributionType();

		final Iterator i = dsa.getLanguage().iterator();
		while (i.hasNext()) {
			final LanguageType languageType = (LanguageType) i.next();

			final LanguageProbabilityType lpt = dsa.createLanguageProbabilityType();
			lpt.setLanguage (languageType);
			// An ofThisLanguageID that matches no language yields a distribution in which every
			// entry is 0.
			lpt.setProbability (ofThisLanguageID == languageType.getIDnum().intValue() ? 100 : 0);

			result.getLanguageProbability().add(lpt);
		}

		return result;
	}

	/** Fill the current distribution up by adding the default distribution values.
	 */
	public static void fillUp (final LanguageDistributionType languageDistribution) {
		final LanguageDistributionType defaultDistribution = createDefaultLanguageDistribution ();
		fillUpWith (languageDistribution, defaultDistribution);
	}

	/** Fill the current distribution up by adding the missing languages of the given default distribution,
	 * scaled so that they share the percentage not yet assigned.
	 */
	public static void fillUpWith (final LanguageDistributionType languageDistribution,
			final LanguageDistributionType defaultDistribution) {
		// Sum the percentage
		double sum = 0.0;
		// This is the share still free for missing languages: 100 minus the entries that appear in
		// both distributions. Entries present only in languageDistribution are not subtracted.
		double storedSum = 100.0;
		final LinkedList emptyLanguageProbabilities = new LinkedList ();
		Iterator defaultIterator = defaultDistribution.getLanguageProbability().iterator();
		while (defaultIterator.hasNext()) {
			final LanguageProbabilityType defaultProbabilType = (LanguageProbabilityType) defaultIterator.next();
			final LanguageType defaultLanguageType = (LanguageType) defaultProbabilType.getLanguage();
			Iterator languageIterator = languageDistribution.getLanguageProbability().iterator();
			LanguageProbabilityType languageProbabilType = null;
			while (languageIterator.hasNext() && null == languageProbabilType) {
				final LanguageProbabilityType lpt = (LanguageProbabilityType) languageIterator.next();
				final LanguageType languageType = (LanguageType) lpt.getLanguage();
				// Languages are matched by their string ID, not by object identity.
				if (languageType.getID().equals(defaultLanguageType.getID()))
					languageProbabilType = lpt;
			}
			if (null == languageProbabilType) {
				// No entry exists, add to list.
				sum += defaultProbabilType.getProbability();
				emptyLanguageProbabilities.add(defaultProbabilType);
			} else {
				// Entry found, remove from slots to be distributed.
				storedSum -= languageProbabilType.getProbability();
			}
		}
		int emptyLanguageProbabilitiesSize = emptyLanguageProbabilities.size();
		// Example: existing A=40, default A=25, B=25, C=50. storedSum is 60 and the sum of the
		// missing defaults is 75, so the factor is 0.8; B gets 20 and C gets 40.
		if (emptyLanguageProbabilitiesSize > 0) {
			// There are empty slots.
			double sumFactor = storedSum / (double) (emptyLanguageProbabilitiesSize);
			// When all missing defaults are 0, this avoids dividing by zero. The added entries
			// still come out as 0, because each one is 0 times the factor.
			if (0.0 != sum)  // If sum is zero, use the default above.
				sumFactor = storedSum / sum;
			Iterator iterator = emptyLanguageProbabilities.iterator();
			while (iterator.hasNext()) {
				final LanguageProbabilityType emptyLanguageProbabilityType = (LanguageProbabilityType) iterator.next();
				final LanguageProbabilityType lpt = DSA.instance().createLanguageProbabilityType();
				lpt.setLanguage (emptyLanguageProbabilityType.getLanguage());
				// If the matched entries already sum above 100, storedSum is negative, and so are
				// the added probabilities.
				lpt.setProbability((float) (emptyLanguageProbabilityType.getProbability() * sumFactor));
				languageDistribution.getLanguageProbability().add(lpt);
			}
		}
	}
}

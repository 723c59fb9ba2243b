package de.selvodor.dsatool.logic;

import de.selvodor.dsatool.dsa.generated.LanguageType;

import java.util.List;

/** Utility methods for language. */
public abstract class Language {

	/**
	 * This ID is preferred by findDefault. When no language with this ID is loaded, the first
	 * language in the list is used instead.
	 */
	private static final String DEFAULT_LANGUAGE_ID = "LANGUAGE_GARETHI";

	/** @return A List containing all languages found. May be empty. */
	public static List<LanguageType> findAll () {
		return DSA.instance().getLanguage();
	}

	/**
	 *
	 * @param idNum as named by DSA IDnum.
	 * @return The LanguageType if one was found, else null.
	 */
	public static LanguageType findByIDnum (final int idNum) {
		return (LanguageType) DSA.findBOByIDnum(findAll (), idNum);
	}

	/**
	 * @see DSA#findBOByName(List, String)
	 */
	public static LanguageType findByName (final String name) {
		return (LanguageType) DSA.findBOByName(findAll(), name);
	}

	/**
	 * @param languageID The DSA ID, for example LANGUAGE_GARETHI.
	 * @return The LanguageType if one was found, else null.
	 */
	public static LanguageType findByID (String languageID) {
		return (LanguageType) DSA.findBOByID(findAll(), languageID);
	}

	/** @return The default language, else the first language, else null. */
	public static LanguageType findDefault () {
		final List<LanguageType> allLanguages = DSA.instance().getLanguage();
		LanguageType result = (LanguageType) DSA.findBOByID(allLanguages, DEFAULT_LANGUAGE_ID);
		// The isEmpty check keeps get(0) from throwing, so an empty language list yields null.
		if (null == result && !allLanguages.isEmpty())
			result = allLanguages.get(0);
		return result;
	}
}

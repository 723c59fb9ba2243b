package de.selvodor.tools;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.util.Locale;
import java.util.Properties;

/**
 * The texts of an application, read from the properties file bundleBaseName (dots become
 * slashes) on the class path in the given encoding. A missing file leaves the texts empty.
 */
public class Messages {

	public enum I18NedOrNot {
		I18N, NOT_I18NED
	}

	private final Properties bundle = new Properties();
	private final String appName;
	private final String version;
	private final String copyright;
	private final String shortDescription;
	private Locale currentLocale = Locale.getDefault();

	/** longDescription is not used. */
	public Messages(String bundleBaseName, String encoding, String appName, String version, String copyright,
			String shortDescription, String longDescription) {
		this.appName = appName;
		this.version = version;
		this.copyright = copyright;
		this.shortDescription = shortDescription;
		try (InputStream in = Messages.class.getClassLoader()
				.getResourceAsStream(bundleBaseName.replace('.', '/') + ".properties")) {
			if (null != in)
				bundle.load(new InputStreamReader(in, encoding));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** The bundle text, else the key. */
	public String getText(String key) {
		return getText(key, key);
	}

	/** The bundle text, else defaultText (may be null). */
	public String getText(String key, String defaultText) {
		return null == key ? defaultText : bundle.getProperty(key, defaultText);
	}

	/**
	 * The template (bundle text, else defaultText, else key) with %0..%9 replaced by the fill-ins;
	 * I18NStringWithFillIns fill-ins are rendered themselves, null ones as "".
	 */
	public String getText(String key, String defaultText, Object[] fillIns) {
		String template = getText(key, null == defaultText ? key : defaultText);
		if (null == template)
			return "";
		StringBuilder result = new StringBuilder();
		for (int i = 0; i < template.length(); i++) {
			char c = template.charAt(i);
			int n = i + 1 < template.length() ? Character.digit(template.charAt(i + 1), 10) : -1;
			if ('%' == c && null != fillIns && 0 <= n && n < fillIns.length) {
				Object f = fillIns[n];
				result.append(f instanceof I18NStringWithFillIns ? getText((I18NStringWithFillIns) f)
						: null == f ? "" : String.valueOf(f));
				i++;
			} else
				result.append(c);
		}
		return result.toString();
	}

	public String getText(I18NStringWithFillIns s) {
		return getText(s.getKey(), s.getDefaultText(), s.getFillIns());
	}

	public String getString(String key, String defaultValue) {
		return getText(key, defaultValue);
	}

	/** Tool tip text: "key.ShortDescription", else null. */
	public String getShortDescription(String key) {
		return getText(key + ".ShortDescription", null);
	}

	/** HTML help text: "key.LongDescription", else null (for "Copyright" the copyright). */
	public String getLongDescription(String key) {
		return getText(key + ".LongDescription", "Copyright".equals(key) ? copyright : null);
	}

	public String getApplicationName(I18NedOrNot mode) {
		return I18NedOrNot.I18N == mode ? getText("ApplicationName", appName) : appName;
	}

	public String getApplicationTitle() {
		return appName + " " + version;
	}

	public String getApplicationTitleLong() {
		return getApplicationTitle() + " - " + shortDescription;
	}

	public Locale getCurrentLocale() {
		return currentLocale;
	}

	public void setCurrentLocale(Locale locale) {
		currentLocale = locale;
	}
}

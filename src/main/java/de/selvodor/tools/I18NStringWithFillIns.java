package de.selvodor.tools;

/** A message key with default text and fill-ins for %0..%9, rendered by Messages.getText. */
public class I18NStringWithFillIns {

	/** Renders as "". */
	public static final I18NStringWithFillIns EMPTY = new I18NStringWithFillIns(null, "", null);

	private final String key;
	private final String defaultText;
	private final Object[] fillIns;

	public I18NStringWithFillIns(String key, String defaultText, Object[] fillIns) {
		this.key = key;
		this.defaultText = defaultText;
		this.fillIns = fillIns;
	}

	public String getKey() {
		return key;
	}

	public String getDefaultText() {
		return defaultText;
	}

	public Object[] getFillIns() {
		return fillIns;
	}
}

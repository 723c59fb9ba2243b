/*
 * Filters the files a Swing file chooser shows by a settable list of extensions, compared without
 * regard to case, and always lets directories through so the user can still browse.
 * correctExtensionOfSelectedFile then makes a chosen file name end in an allowed extension. Set
 * the extensions before using either method.
 */
package de.selvodor.tools.gui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/** Dateifilter für eine Liste erlaubter Endungen. */
public class ConfigurableFileFilter extends FileFilter {

	private String[] allowedExtensions = new String[0];
	private String description;

	public void setAllowedExtensions(String[] allowedExtensions) {
		this.allowedExtensions = allowedExtensions;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public boolean accept(File f) {
		return f.isDirectory() || hasAllowedExtension(f);
	}

	/** Hängt die erste erlaubte Endung an, wenn die Datei keine erlaubte hat. */
	public File correctExtensionOfSelectedFile(File f) {
		// Needs at least one allowed extension. With "html" allowed, "bericht" becomes
		// "bericht.html", while "BERICHT.HTML" is returned unchanged because the check ignores
		// case.
		return hasAllowedExtension(f) ? f : new File(f.getPath() + "." + allowedExtensions[0]);
	}

	private boolean hasAllowedExtension(File f) {
		String name = f.getName().toLowerCase();
		// Matching includes the dot, so with "html" allowed a file named "xhtml" does not match.
		for (String ext : allowedExtensions)
			if (name.endsWith("." + ext.toLowerCase()))
				return true;
		return false;
	}
}

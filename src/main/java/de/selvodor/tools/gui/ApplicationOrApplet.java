package de.selvodor.tools.gui;

import de.selvodor.tools.ApplicationEnvironment;
import de.selvodor.tools.ApplicationParameter;
import de.selvodor.tools.Messages;
import de.selvodor.tools.ResourceFinder;

import java.awt.Frame;

/**
 * Basis einer Anwendung: erzeugt Texte und Hauptfenster und dient als ApplicationEnvironment.
 */
public abstract class ApplicationOrApplet implements ApplicationEnvironment {

	/** Wird von applicationPreCreate gesetzt: als Anwendung gestartet, darf also beenden. */
	private static boolean application = false;

	private Messages messages;

	public ApplicationOrApplet() {
	}

	/** Vor dem Anlegen des Anwendungsobjekts aufzurufen. */
	protected static void applicationPreCreate() {
		application = true;
	}

	/** Erzeugt Texte und Hauptfenster und zeigt es an. */
	protected static void applicationPostCreate(ApplicationOrApplet app, String[] args) {
		app.messages = app.createMessages();
		app.createFrame().setVisible(true);
	}

	protected abstract Messages createMessages();

	protected abstract Frame createFrame();

	/** Es gibt keine Startparameter. */
	public ApplicationParameter findParameter(String key) {
		return null;
	}

	/** Ressourcen neben der Klasse der Anwendung. */
	public ResourceFinder resources() {
		return new ResourceFinder(getClass().getPackage().getName().replace('.', '/'));
	}

	public Messages messages() {
		if (null == messages)
			messages = createMessages();
		return messages;
	}

	public boolean isExitable() {
		return application;
	}

	public boolean isSilent() {
		return false;
	}
}

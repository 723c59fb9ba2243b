package de.selvodor.tools;

/** What an application offers to its parts: parameters, resources, texts and GUI options. */
public interface ApplicationEnvironment {

	ApplicationParameter findParameter(String key);

	ResourceFinder resources();

	Messages messages();

	/** True if the application may end the JVM (started as an application). */
	boolean isExitable();

	/** True if no GUI feedback is wanted. */
	boolean isSilent();
}

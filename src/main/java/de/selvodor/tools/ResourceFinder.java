package de.selvodor.tools;

import java.net.URL;

/** Finds resources on the class path below a base path. */
public class ResourceFinder {

	private final String basePath;

	public ResourceFinder(String basePath) {
		this.basePath = basePath;
	}

	/** The URL of basePath/relativeName, or null if there is none. */
	public URL getURLToResource(String relativeName) {
		return ResourceFinder.class.getClassLoader().getResource(basePath + "/" + relativeName);
	}
}

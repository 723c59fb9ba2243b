package de.selvodor.tools;

/** A named start parameter of an application. */
public interface ApplicationParameter {
}

package de.selvodor.tools.log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Simple named logger writing to System.err. Levels: 1 TRACE, 2 DEBUG, 3 INFO (default), 4 WARN,
 * 5 ERROR, 6 FATAL; only messages at or above the logger's level are written.
 */
public class Logger {

	/** Collects the root logger's output until it is removed. */
	public static final StringWriter DEFAULT_STRING_WRITER_APPENDER = new StringWriter();

	private static final String[] LEVEL_NAMES = { "", "TRACE", "DEBUG", "INFO", "WARN", "ERROR", "FATAL" };
	private static final Writer CONSOLE = new PrintWriter(System.err, true);
	private static final Map<String, Logger> loggers = new HashMap<>();
	private static final Logger root = new Logger("root");

	static {
		root.appenders.add(DEFAULT_STRING_WRITER_APPENDER);
	}

	private final String name;
	private final List<Writer> appenders = new ArrayList<>(List.of(CONSOLE));
	private int logLevel = 3;

	private Logger(String name) {
		this.name = name;
	}

	public static Logger getRootLogger() {
		return root;
	}

	public static synchronized Logger getLogger(String name) {
		return loggers.computeIfAbsent(name, Logger::new);
	}

	public static Logger getLogger(Class<?> c) {
		return getLogger(c.getName());
	}

	public void setLogLevel(int level) {
		logLevel = level;
	}

	/** Removing an appender the logger does not have changes nothing. */
	public synchronized void removeAppender(Writer appender) {
		appenders.remove(appender);
	}

	public void trace(String msg) {
		log(1, msg, null);
	}

	public void debug(String msg) {
		log(2, msg, null);
	}

	public void info(String msg) {
		log(3, msg, null);
	}

	public void error(String msg) {
		log(5, msg, null);
	}

	public void error(String msg, Throwable t) {
		log(5, msg, t);
	}

	public void fatal(String msg) {
		log(6, msg, null);
	}

	public void fatal(String msg, Throwable t) {
		log(6, msg, t);
	}

	private synchronized void log(int level, String msg, Throwable t) {
		if (level < logLevel)
			return;
		StringWriter text = new StringWriter();
		PrintWriter out = new PrintWriter(text);
		out.println(LEVEL_NAMES[level] + " [" + name + "] " + msg);
		if (null != t)
			t.printStackTrace(out);
		out.flush();
		for (Writer w : appenders) {
			try {
				w.write(text.toString());
				w.flush();
			} catch (java.io.IOException e) {
				// a failing appender must not stop the program
			}
		}
	}
}

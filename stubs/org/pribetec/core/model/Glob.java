// Stands in for the core library.
package org.pribetec.core.model;

public class Glob extends java.util.Properties {}

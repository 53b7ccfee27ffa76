// Stands in for the core library.
package org.pribetec.core.metamodel;

public interface GlobType {}

/*
 * Contract for requesting a named endpoint with a Glob and getting a Glob back.
 */
package org.pribetec.rpc.direct;

import org.pribetec.core.metamodel.GlobType;
import org.pribetec.core.model.Glob;

public interface GlobClient {

    Glob request(String endPointName, Glob transactionGlob, GlobType returnGlobType);
}

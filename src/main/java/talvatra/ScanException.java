/*
 * An SVNException built from a plain text message, which is wrapped in an error message with the
 * UNKNOWN error code.
 */
package talvatra;

import org.tmatesoft.svn.core.SVNErrorCode;
import org.tmatesoft.svn.core.SVNErrorMessage;
import org.tmatesoft.svn.core.SVNException;

public final class ScanException extends SVNException {
  ScanException(String message) {
    super(SVNErrorMessage.create(SVNErrorCode.UNKNOWN, message));
  }
}

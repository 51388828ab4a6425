/*
 * Carries the settings and results of one repository scan: a fixed root URL plus a revision, an
 * error message and a repository entry. Each of the last three stays null until it is set.
 */
package talvatra;

import org.tmatesoft.svn.core.SVNDirEntry;
import org.tmatesoft.svn.core.SVNURL;

public final class ScanConfiguration {
  private final SVNURL rootUrl;
  /**
   * Null means no revision was given; setRevision boxes the value so that a revision that was set
   * can be told apart from one that was not.
   */
  private Long revision;
  private String errorMessage;
  private SVNDirEntry repositoryInfo;

  public ScanConfiguration(SVNURL rootUrl) {
    this.rootUrl = rootUrl;
  }

  public SVNURL getRootUrl() {
    return rootUrl;
  }

  public Long getRevision() {
    return revision;
  }

  public void setRevision(long revision) {
    this.revision = new Long(revision);
  }

  public String getErrorMessage() {
    return errorMessage;
  }

  public void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
  }

  public boolean hasErrorMessage() {
    return errorMessage != null;
  }

  public SVNDirEntry getRepositoryInfo() {
    return repositoryInfo;
  }

  public void setRepositoryInfo(SVNDirEntry repositoryInfo) {
    this.repositoryInfo = repositoryInfo;
  }
}

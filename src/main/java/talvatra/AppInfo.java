/*
 * No licence can be installed in this build: isLicensed, isEvaluation and isExpired answer false,
 * and nothing here can change that.
 */
package talvatra;

import java.util.Date;

import org.tmatesoft.svn.util.Version;

/**
 * What the application knows of its repository, filled in by the application.
 */
public final class AppInfo {
  /**
   * Created eagerly when the class loads; getInstance always returns this one object, so every
   * caller reads and writes the same fields.
   */
  private static final AppInfo INSTANCE = new AppInfo();

  /**
   * All six fields start null and stay null until the application calls the matching setter.
   */
  private String repositoryRoot;
  private String repositoryUuid;
  private String localRevision;
  private String taskCount;
  private Date lastStableDate;
  private Date lastAttemptDate;

  private AppInfo() {
  }

  public static AppInfo getInstance() {
    return INSTANCE;
  }

  public String getRepositoryRoot() {
    return repositoryRoot;
  }

  public void setRepositoryRoot(String repositoryRoot) {
    this.repositoryRoot = repositoryRoot;
  }

  public String getRepositoryUuid() {
    return repositoryUuid;
  }

  public void setRepositoryUuid(String repositoryUuid) {
    this.repositoryUuid = repositoryUuid;
  }

  public String getLocalRevision() {
    return localRevision;
  }

  public void setLocalRevision(String localRevision) {
    this.localRevision = localRevision;
  }

  public String getTaskCount() {
    return taskCount;
  }

  public void setTaskCount(String taskCount) {
    this.taskCount = taskCount;
  }

  public Date getLastStableDate() {
    return lastStableDate;
  }

  public void setLastStableDate(Date lastStableDate) {
    this.lastStableDate = lastStableDate;
  }

  public Date getLastAttemptDate() {
    return lastAttemptDate;
  }

  public void setLastAttemptDate(Date lastAttemptDate) {
    this.lastAttemptDate = lastAttemptDate;
  }

  /**
   * Builds one line from the SVNKit version string and the java.version system property, in the
   * form "SVNKit <version>, Java <version>".
   */
  public String getLibraryVersions() {
    return "SVNKit " + Version.getVersionString() + ", Java " + System.getProperty("java.version");
  }

  public boolean isLicensed() {
    return false;
  }

  public boolean isEvaluation() {
    return false;
  }

  public boolean isExpired() {
    return false;
  }
}

package talvatra;

/**
 * An immutable pairing of a repository URL with a revision number.
 */
public final class UrlRevision {
  private final RepoUrl url;
  private final long revision;

  public UrlRevision(RepoUrl url, long revision) {
    this.url = url;
    this.revision = revision;
  }

  public RepoUrl getUrl() {
    return url;
  }

  public long getRevision() {
    return revision;
  }
}

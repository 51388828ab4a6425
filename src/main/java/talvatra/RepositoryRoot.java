package talvatra;

/**
 * Exposes the location of a repository root as a RepoUrl.
 */
public interface RepositoryRoot {
  RepoUrl getLocation();
}

/*
 * Checks that LogCommand.create returns null both with a repository root and with none, and that
 * it never touches the project actions proxy. The CommandEnvironment gets null for every other
 * part.
 */
package talvatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Collections;

import org.junit.Test;

public class LogCommandTest {
  @Test
  public void unlicensedBuildCreatesNoCommand() {
    Fake actions = new Fake();
    Object repository = Fake.of(RepositoryRoot.class, new Object[0]);
    RepositoryRoot[] repositories = {(RepositoryRoot) repository, null};
    for (int i = 0; i < repositories.length; i++) {
      assertNull(LogCommand.create((ProjectActions) actions.as(ProjectActions.class),
          CommandEnvironment.create(repositories[i], null, null, null, null, null, null)));
    }
    // An empty call list shows that create made no call on the actions.
    assertEquals(Collections.EMPTY_LIST, actions.calls);
  }
}

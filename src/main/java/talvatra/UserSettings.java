package talvatra;

/**
 * Exposes one user setting: whether to unlock all.
 */
public interface UserSettings {
  boolean isUnlockAll();
}

package D5;

/**
 * What the recorder does when another app takes audio focus: NONE keeps recording, PAUSE pauses,
 * PAUSE_RESUME pauses and resumes once focus comes back.
 */
public enum c_2 {
    NONE,
    PAUSE,
    PAUSE_RESUME
}

package script.shaman.bank;

/**
 * Defines the requirements for all script tasks.
 */
public interface ScriptTask
{
    boolean needsBanking();

    int execute();

    boolean isRepeatable();

    String getName();

    default boolean isEnabled()
    {
        return true;
    }
}

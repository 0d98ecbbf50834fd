package script.shaman.bank;

import gg.normetro.account.AccBuilderShamans;

public class ScriptState
{
    public static boolean busy;

    public static void reset()
    {
        busy = false;
    }

    // Sets the plug-in status and marks the state busy
    public static void setStatus(String status)
    {
        AccBuilderShamans.status = status;
        busy = true;
    }
}

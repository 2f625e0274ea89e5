package lb.moregame;

/**
 * Stand-in for the maker's more-games module, which this repository doesn't hold: more games
 * are switched on.
 */
public class LBMoreGameDataCenter {
    private static final LBMoreGameDataCenter INSTANCE = new LBMoreGameDataCenter();

    public static LBMoreGameDataCenter getInstance() {
        return INSTANCE;
    }

    public boolean isMoregameEnabled() {
        return true;
    }
}

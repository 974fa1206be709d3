package ads.adapter;

import com.unity3d.scar.adapter.common.GMAEvent;
import com.unity3d.scar.adapter.common.IUnityAdsError;

public class AdEventData implements IUnityAdsError {
    protected Object[] args;
    private Enum event;

    public Object[] getArgs() {
        return args;
    }

    public Enum getEvent() {
        return event;
    }

    /**
     * Null here; subclasses such as GmaError name their network.
     */
    public String getNetworkName() {
        return null;
    }

    /**
     * description is accepted but not stored; only the event and args are kept.
     */
    public AdEventData(GMAEvent value, String description, Object... args) {
        this.event = value;
        this.args = args;
    }

}

/*
 * Decides which belong-type code a query uses, based on the user's area level and an optional
 * "only this level" flag.
 */
package cn.belrilia.core.framework.utils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RhoBelongTypeUtil {

    private final static Logger log = LoggerFactory.getLogger(RhoBelongTypeUtil.class);

    public static Integer analyseBelongType(Integer loginUserAreaLevel,
                                            Integer onlyThisLevel,Integer paramBelongType){
        Integer belongType = paramBelongType;
        // Levels 3 and above always give 0, whatever the other arguments are. A null level throws
        // NullPointerException on unboxing.
        if(loginUserAreaLevel>=3){
            belongType=0;
        }else{
            //判断是否包括下级
            belongType = onlyThisLevel == null ? paramBelongType :
                    onlyThisLevel==1? Integer.valueOf(2): Integer.valueOf(0);
        }
        return belongType;
    }
}

/*
 * Masks ID card numbers, either as a bare string or inside any object with a getIdcard/getIdCard
 * and setIdcard/setIdCard pair. The string method shows more characters for a valid 18-character
 * number than for anything else.
 */
package cn.belrilia.core.framework.utils;

import cn.hutool.core.util.DesensitizedUtil;
import cn.hutool.core.util.IdcardUtil;
import cn.hutool.core.util.ReflectUtil;
import cn.hutool.core.util.StrUtil;

import java.lang.reflect.Method;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RhoIdCardUtil {

    private final static Logger log = LoggerFactory.getLogger(RhoIdCardUtil.class);

    /***
     * 脱敏身份证
     * @param o
     */
    public static void desensitizeIdCard(Object o, Class clazz){
        // Tries getIdcard first and falls back to getIdCard. If neither exists, the object is left
        // untouched.
        Method getIdcardMethod = ReflectUtil.getMethod(o.getClass(),"getIdcard");
        getIdcardMethod = (getIdcardMethod==null?ReflectUtil.getMethod(o.getClass(),"getIdCard"):getIdcardMethod);
        if(getIdcardMethod==null){
            return;
        }
        Object invoke = ReflectUtil.invoke(o, getIdcardMethod);
        if(invoke==null){
            return;
        }
        // A getter that returns a non-String value throws ClassCastException here.
        String idcard = (String)invoke;
        String result = desensitizeIdCard(idcard);
        // The setter must take a String. If no matching setter is found, the masked value is
        // computed but discarded.
        Method setIdcardMethod = ReflectUtil.getMethod(o.getClass(),"setIdcard", String.class);
        setIdcardMethod = (setIdcardMethod==null?ReflectUtil.getMethod(o.getClass(),"setIdCard", String.class):setIdcardMethod);
        if(setIdcardMethod==null){
            return;
        }
        ReflectUtil.invoke(o,setIdcardMethod,result);
    }

    /***
     * 脱敏身份证
     * @param idCard
     */
    public static String desensitizeIdCard(String idCard){
        String desensitizationIdCard=null;
        if(StrUtil.isNotBlank(idCard)){
            //判断身份证是否正确
            boolean validCard = IdcardUtil.isValidCard(idCard);
            // Only a valid number that is exactly 18 characters long keeps its first 3 and last 3
            // characters, with 12 asterisks between. A valid 15-digit number takes the else
            // branch.
            if(validCard && StrUtil.length(idCard)==18){
                desensitizationIdCard = DesensitizedUtil.idCardNum(idCard, 3, 3);

            }else{
                int length = StrUtil.length(idCard);
                if (length>=3){
                    // Keeps the first and last characters and stars the rest: "ABCDE" becomes
                    // "A***E".
                    desensitizationIdCard = DesensitizedUtil.idCardNum(idCard, 1, 1);
                }else{
                    // For 1 or 2 characters, the first character is followed by three asterisks:
                    // "AB" becomes "A***". A blank input skips all branches and returns null.
                    desensitizationIdCard = StrUtil.subPre(idCard,1)+"***";
                }
            }
        }
        return desensitizationIdCard;
    }

}

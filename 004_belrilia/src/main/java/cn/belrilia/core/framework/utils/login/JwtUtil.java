/*
 * Creates, reads and checks HMAC-256 signed JWTs that carry user identity claims. Each claim
 * getter has two forms: one decodes the current token found by getToken, the other decodes a given
 * string. Both decode without checking the signature and return null if decoding throws.
 * createToken signs the claims with an expiry, refreshToken copies the claims of an old token into
 * a new one, and verify checks a token against a secret.
 */
package cn.belrilia.core.framework.utils.login;

import cn.hutool.core.util.StrUtil;
import cn.belrilia.core.framework.Constant;
import cn.belrilia.core.framework.utils.ServletUtils;
import cn.belrilia.core.framework.utils.StringUtils;

import com.auth0.jwt.JWT;
import com.auth0.jwt.JWTVerifier;
import com.auth0.jwt.algorithms.Algorithm;
import com.auth0.jwt.exceptions.JWTVerificationException;
import com.auth0.jwt.interfaces.Claim;
import com.auth0.jwt.interfaces.DecodedJWT;

import java.util.Date;
import java.util.Objects;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.MDC;

public class JwtUtil {

    /**
     * The value is only as reliable as an earlier verify call on the same token. If getToken
     * returns null, JWT.decode throws and the method returns null.
     */
    public static Long getUserId(){
        try {
            DecodedJWT jwt = JWT.decode(getToken());
            return jwt.getClaim("userId").asLong();
        } catch (Exception exception){
            return null;
        }
    }

    /**
     * Same as the no-argument form, but for an explicit token. Malformed or null input yields null
     * rather than an exception.
     */
    public static Long getUserId(String token){
        try {
            DecodedJWT jwt = JWT.decode(token);
            return jwt.getClaim("userId").asLong();
        } catch (Exception exception){
            return null;
        }
    }

    public static String getUsername(){
        try {
            DecodedJWT jwt = JWT.decode(getToken());
            return jwt.getClaim("username").asString();
        }catch (Exception exception){
            return null;
        }
    }

    public static String getUsername(String token){
        try {
            DecodedJWT jwt = JWT.decode(token);
            return jwt.getClaim("username").asString();
        }catch (Exception exception){
            return null;
        }
    }

    public static String getFullName(){
        try {
            DecodedJWT jwt = JWT.decode(getToken());
            return jwt.getClaim("fullName").asString();
        }catch (Exception exception){
            return null;
        }
    }

    public static String getFullName(String token){
        try {
            DecodedJWT jwt = JWT.decode(token);
            return jwt.getClaim("fullName").asString();
        }catch (Exception exception){
            return null;
        }
    }

    public static Long getOid(){
        try {
            DecodedJWT jwt = JWT.decode(getToken());
            return jwt.getClaim("oid").asLong();
        }catch (Exception exception){
            return null;
        }
    }

    public static Long getOid(String token){
        try {
            DecodedJWT jwt = JWT.decode(token);
            return jwt.getClaim("oid").asLong();
        }catch (Exception exception){
            return null;
        }
    }

    public static Long getCid(){
        try {
            DecodedJWT jwt = JWT.decode(getToken());
            return jwt.getClaim("cid").asLong();
        }catch (Exception exception){
            return null;
        }
    }

    public static Long getCid(String token){
        try {

            DecodedJWT jwt = JWT.decode(token);
            return jwt.getClaim("cid").asLong();
        }catch (Exception exception){
            return null;
        }
    }

    public static Long getAreaId(){
        try {
            DecodedJWT jwt = JWT.decode(getToken());
            return jwt.getClaim("areaId").asLong();
        }catch (Exception exception){
            return null;
        }
    }

    public static Long getAreaId(String token){
        try {
            DecodedJWT jwt = JWT.decode(token);
            return jwt.getClaim("areaId").asLong();
        }catch (Exception exception){
            return null;
        }
    }


    /**
     * The flag is read as an Integer. isOnlineSpecialSuperAndTestUser treats exactly 1 as a test
     * user.
     */
    public static Integer getIsTest(){
        try {
            DecodedJWT jwt = JWT.decode(getToken());
            return jwt.getClaim("isTest").asInt();
        }catch (Exception exception){
            return null;
        }
    }

    public static Integer getIsTest(String token){
        try {
            DecodedJWT jwt = JWT.decode(token);
            return jwt.getClaim("isTest").asInt();
        }catch (Exception exception){
            return null;
        }
    }

    public static Integer getLoginType(){
        try {
            DecodedJWT jwt = JWT.decode(getToken());
            return jwt.getClaim("loginType").asInt();
        }catch (Exception exception){
            return null;
        }
    }

    public static Integer getLoginType(String token){
        try {
            DecodedJWT jwt = JWT.decode(token);
            return jwt.getClaim("loginType").asInt();
        }catch (Exception exception){
            return null;
        }
    }

    /**
     * 获取当前token
     */
    public static String getToken() {
        // When ServletUtils finds no request, such as on a thread outside request handling, the
        // token is taken from the logging MDC under the header name. This works only if some
        // caller stored it there.
        HttpServletRequest request = ServletUtils.getRequest();
        String token;
        if (request == null) {
            token = MDC.get(Constant.TOKEN_HEADER_NAME);
        } else {
            token = request.getHeader(Constant.TOKEN_HEADER_NAME);
            // A null, empty or whitespace-only header falls back to a request parameter named by
            // the refresh-token constant.
            if(StrUtil.isBlank(token)){
                token = request.getParameter(Constant.REFRESH_TOKEN_HEADER_NAME);
            }
        }
        return token;
    }

    /**
     * Same header-then-parameter lookup as getToken(), but with no MDC fallback. The request must
     * not be null.
     */
    public static String getToken(HttpServletRequest request){
        String token = request.getHeader(Constant.TOKEN_HEADER_NAME);
        if(StrUtil.isBlank(token)){
            token = request.getParameter(Constant.REFRESH_TOKEN_HEADER_NAME);
        }
        return token;
    }

    public static String createToken(Long userId, String username, String fullName, Long oid, Long cid,
                                     Long areaId, Integer isTest, Integer loginType, String secret, Long time) {
        // time is a lifetime in milliseconds added to the current time, so 3600000 gives an expiry
        // one hour ahead. JWT exp is stored in whole seconds, so the sub-second part is dropped.
        Date date = new Date(System.currentTimeMillis() + time);
        Algorithm algorithm = Algorithm.HMAC256(secret);
        // 附带用户信息，生成签名
        return JWT.create()
                .withClaim("userId", userId)
                .withClaim("username", username)
                .withClaim("fullName", fullName)
                .withClaim("oid", oid)
                .withClaim("cid", cid)
                .withClaim("areaId", areaId)
                .withClaim("isTest", isTest)
                .withClaim("loginType", loginType)
                .withExpiresAt(date)
                .sign(algorithm);
    }

    /**
     * The old token is decoded without verification or expiry checks, so an expired token can
     * still be refreshed. The new lifetime is always Constant.TOKEN_EXPIRE_TIME, whatever the old
     * one was.
     */
    public static String refreshToken(String token,String secret) {
        return JwtUtil.createToken(
                JwtUtil.getUserId(token),
                JwtUtil.getUsername(token),
                JwtUtil.getFullName(token),
                JwtUtil.getOid(token),
                JwtUtil.getCid(token),
                JwtUtil.getAreaId(token),
                JwtUtil.getIsTest(token),
                JwtUtil.getLoginType(token),
                secret,
                Constant.TOKEN_EXPIRE_TIME);
    }

    /**
     * 校验token是否正确
     *
     * @param token token
     * @param secret 签名密钥
     * @return 是否正确
     */
    public static boolean verify(String token, String secret) {
        // A blank secret is rejected before an algorithm is built, so it never counts as valid.
        if (StringUtils.isBlank(secret)) {
            return false;
        }
        try {
            Algorithm algorithm = Algorithm.HMAC256(secret);
            // The expected username and userId come from the token being checked, so those checks
            // only pass through values the token already has. The checks that matter are the
            // signature and the library's default exp check. Its expiry failure is a
            // JWTVerificationException subtype, so an expired token returns false.
            JWTVerifier verifier = JWT.require(algorithm)
                    .withClaim("username", JwtUtil.getUsername(token))
                    .withClaim("userId", JwtUtil.getUserId(token))
                    .build();
            verifier.verify(token);
            return true;
        } catch (JWTVerificationException exception) {
            return false;
        }
    }

    public static Boolean isTokenExpired(String token) {
        Date expiration = getExpiration(token);
        // A token that cannot be decoded or has no exp claim counts as expired.
        return (expiration == null || expiration.before(new Date()));
    }

    public static Date getExpiration(String token) {
        try {
            // If exp is absent, the map lookup gives null and asDate throws, which the catch turns
            // into null.
            return ((Claim) JWT.decode(token).getClaims().get("exp")).asDate();
        } catch (Exception e) {
            return null;
        }
    }

    public static Long getExpirationLong(String token) {
        try {
            // Raw exp in seconds since the epoch. Failure gives 0 rather than null, unlike
            // getExpiration.
            return ((Claim) JWT.decode(token).getClaims().get("exp")).asLong();
        } catch (Exception e) {
            return 0L;
        }
    }

    public static Long getExpirationMillis(String token) {
        try {
            // Converts seconds to milliseconds, so an exp of 1000 becomes 1000000.
            return ((Claim) JWT.decode(token).getClaims().get("exp")).asLong() * 1000L;
        } catch (Exception e) {
            return 0L;
        }
    }

    /**
     * @return 是否是超级管理员superuser或测试用户
     */
    public static Boolean isOnlineSpecialSuperAndTestUser(){
        // The username is compared case-insensitively with "superuser", and isTest must equal 1.
        // Both come unverified from the current request's token, so with no token both checks fail
        // and the result is false.
        String loginUserName = JwtUtil.getUsername();
        return "superuser".equalsIgnoreCase(loginUserName) || Objects.equals(JwtUtil.getIsTest(), Integer.valueOf(1));
    }
}

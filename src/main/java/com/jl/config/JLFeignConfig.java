/*
 * Binds properties under jl.cloud.feign into a Spring bean holding a timeout and header settings,
 * with Lombok generating the accessors.
 */
package com.jl.config;

import java.util.List;
import java.util.Map;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

@Component
@ConfigurationProperties(prefix = "jl.cloud.feign")
@Data
public class JLFeignConfig {
    /**
     * Stays null when jl.cloud.feign.timeout is absent, since no default is set.
     */
    private Integer timeout;
    private Head head;

    @Data
    public static class Head {
        /**
         * Bound from a list property.
         */
        private List<String> carrHeads;
        private Map<String, Object> setHeads;
    }
}

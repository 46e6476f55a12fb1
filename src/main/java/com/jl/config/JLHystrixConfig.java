/*
 * Binds jl.cloud.hystrix properties, a timeout and thread pool core and queue sizes, into a Spring
 * bean.
 */
package com.jl.config;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

@Component
@ConfigurationProperties(prefix = "jl.cloud.hystrix")
@Data
public class JLHystrixConfig {
    private Integer timeout;
    /**
     * Null unless some jl.cloud.hystrix.threadpool key is set, so check it before reading core or
     * queue.
     */
    private Threadpool threadpool;

    @Data
    public static class Threadpool {
        private Integer core;
        private Integer queue;
    }
}

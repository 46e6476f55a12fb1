/*
 * Boots Spring contexts from two annotated test configurations and checks what each wires: Feign
 * client beans for Echo, a Hystrix fallback on Svc, and property binding into JLFeignConfig and
 * JLHystrixConfig. run builds a non-web context that always includes Svc, and check and bind each
 * open one context, assert on its beans and close it through try-with-resources. Binding is
 * checked by comparing the two beans' toString output.
 */
package com.jl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.jl.annotation.JLCloudApplication;
import com.jl.annotation.JLGatewayApplication;
import com.jl.config.JLFeignConfig;
import com.jl.config.JLHystrixConfig;
import com.netflix.hystrix.contrib.javanica.annotation.HystrixCommand;
import org.junit.jupiter.api.Test;
import org.springframework.boot.SpringBootConfiguration;
import org.springframework.boot.WebApplicationType;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.context.ConfigurableApplicationContext;

class JLCloudTest {
    @FeignClient("echo")
    interface Echo {
    }

    static class Svc {
        /**
         * call always throws, so getting "fallback" back shows the Hystrix proxy intercepted it,
         * since a plain bean would propagate the exception.
         */
        @HystrixCommand(fallbackMethod = "fallback")
        public String call() {
            throw new IllegalStateException();
        }

        public String fallback() {
            return "fallback";
        }
    }

    @SpringBootConfiguration
    @EnableAutoConfiguration
    @JLCloudApplication
    static class Cloud {
    }

    @SpringBootConfiguration
    @EnableAutoConfiguration
    @JLGatewayApplication
    static class Gateway {
    }

    static ConfigurableApplicationContext run(Class<?> boot, String... props) {
        // NONE starts no web server, and props are passed as property strings such as
        // "jl.cloud.feign.timeout=5".
        return new SpringApplicationBuilder(boot, Svc.class).web(WebApplicationType.NONE).properties(props).run();
    }

    static void bind(String expected, String... props) {
        try (ConfigurableApplicationContext ctx = run(Gateway.class, props)) {
            assertEquals(expected, ctx.getBean(JLFeignConfig.class) + " " + ctx.getBean(JLHystrixConfig.class));
        }
    }

    static void check(Class<?> boot, int feignClients) {
        try (ConfigurableApplicationContext ctx = run(boot)) {
            // Cloud must register one Echo client bean and Gateway none.
            assertEquals(feignClients, ctx.getBeanNamesForType(Echo.class).length);
            assertEquals("fallback", ctx.getBean(Svc.class).call());
        }
    }

    @Test
    void cloudMakesFeignClientAndTakesFallback() {
        check(Cloud.class, 1);
    }

    @Test
    void gatewayHasNoFeignClientButTakesFallback() {
        check(Gateway.class, 0);
    }

    @Test
    void bindsSetKeys() {
        // Kebab-case keys bind to camel-case fields, "a,b" becomes a list and set-heads.k becomes
        // the map entry k=v.
        bind("JLFeignConfig(timeout=5, head=JLFeignConfig.Head(carrHeads=[a, b], setHeads={k=v})) "
                + "JLHystrixConfig(timeout=7, threadpool=JLHystrixConfig.Threadpool(core=2, queue=9))",
                "jl.cloud.feign.timeout=5", "jl.cloud.feign.head.carr-heads=a,b", "jl.cloud.feign.head.set-heads.k=v",
                "jl.cloud.hystrix.timeout=7", "jl.cloud.hystrix.threadpool.core=2", "jl.cloud.hystrix.threadpool.queue=9");
    }

    @Test
    void unsetKeysStayNull() {
        // With no properties, every field prints null.
        bind("JLFeignConfig(timeout=null, head=null) JLHystrixConfig(timeout=null, threadpool=null)");
    }
}

// Stand-in for the AgentWeb library, which no registry here serves: only what this project calls.
package com.just.agentweb;

/**
 * Empty in this stub, unlike AgentWeb's class, which builds and drives the web view.
 */
public class AgentWeb {
}

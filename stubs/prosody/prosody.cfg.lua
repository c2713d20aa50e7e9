-- Prosody settings for the chat server on this machine (GUIDE section 4): plain c2s on loopback,
-- PLAIN auth without TLS, accounts made by the backend stand-in when it registers a user.
-- Start: prosody --config stubs/prosody/prosody.cfg.lua (the tests start it themselves).
pidfile = "/tmp/kindling-prosody/prosody.pid"
data_path = "/tmp/kindling-prosody/data"
certificates = "/tmp/kindling-prosody"
daemonize = false
prosody_user = "root"
log = { info = "/tmp/kindling-prosody/prosody.log"; error = "/tmp/kindling-prosody/prosody.err" }

interfaces = { "127.0.0.1" }
c2s_ports = { 15222 }
c2s_interfaces = { "127.0.0.1" }
s2s_ports = { }
component_ports = { }
http_ports = { }
https_ports = { }
c2s_require_encryption = false
s2s_require_encryption = false
allow_unencrypted_plain_auth = true
authentication = "internal_plain"
storage = "internal"
allow_registration = false

modules_enabled = {
	"roster"; "saslauth"; "disco"; "private"; "vcard"; "ping"; "presence"; "message"; "iq"; "offline";
}
modules_disabled = { "s2s"; "tls"; "posix" }

VirtualHost "localhost"
